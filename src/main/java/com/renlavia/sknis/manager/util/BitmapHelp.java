/*
 * Loads images from a URL into an ImageView through one shared ImageLoader. Display options come
 * from the application object, keyed by the drawable that shows while the image loads. Both
 * overloads attach a loading listener and a progress listener whose callbacks are all empty, so
 * the loaded bitmap goes straight into the view with no extra handling. The overloads differ only
 * in how the loading drawable is chosen.
 */
package com.renlavia.sknis.manager.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.renlavia.sknis.manager.MyApplication;
import com.renlavia.sknis.manager.R;

/**
 * 加载网络图片
 * 
 */
public class BitmapHelp {

	/**
	 * ImageLoader.getInstance returns the library-wide singleton, so this field shares one loader
	 * and its caches with any other getInstance caller.
	 */
	public static ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Always uses R.drawable.loading_pic as the loading drawable when building the display
	 * options.
	 */
	public static void loadingHormalPic(String url,ImageView imageView)
	{
		// Every callback here is empty; handling of start, failure, completion or progress goes in
		// these overrides.
		imageLoader.displayImage(url, imageView, MyApplication.getInstance().getOptions(R.drawable.loading_pic),new SimpleImageLoadingListener() {
			@Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			

            }

            @SuppressLint("NewApi") 
			@Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
             
            }
        },
        new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
               
            }
        }
		);
	}
	
	
	/**
	 * Lets the caller pick the loading drawable; the id is passed unchanged to getOptions.
	 */
	public static void loadingHormalPic(String url,ImageView view,int loadingId)
	{
		imageLoader.displayImage(url, view, MyApplication.getInstance().getOptions(loadingId), new SimpleImageLoadingListener() {
			@Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @SuppressLint("NewApi") 
			@Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
             
            }
        },
        new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
               
            }
        }
		);
	}
	
}
