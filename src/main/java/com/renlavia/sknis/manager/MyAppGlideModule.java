package com.renlavia.sknis.manager;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide提供了一个AppGlideModule用于配置应用的Glide图片库
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

}
