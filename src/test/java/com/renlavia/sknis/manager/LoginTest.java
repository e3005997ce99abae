package com.renlavia.sknis.manager;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginTest extends BackendTest {

    @Test
    public void launcherShowsFieldsButtonAndVersion() {
        ManagerLoginActivity login = Robolectric.setupActivity(ManagerLoginActivity.class);
        assertTrue(login.findViewById(R.id.username) instanceof EditText);
        assertTrue(login.findViewById(R.id.password) instanceof EditText);
        assertTrue(login.findViewById(R.id.btn_login) instanceof Button);
        assertEquals("技术支持：示例软件团队  版本号：1.0.1",
                ((TextView) login.findViewById(R.id.tv_version)).getText().toString());
    }
}
