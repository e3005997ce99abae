/*
 * Empty serialisable bean with no fields, so it carries no data.
 */
package com.renlavia.sknis.manager.model.user;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
}
