package com.cytaria.tframework.utils;

import static org.junit.Assert.*;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What start-up reads back: the session, the usersig and the guest UUID. */
@RunWith(RobolectricTestRunner.class)
public class SharedPrefsUtilTest {

    @Test
    public void sessionUsersigAndUuidSurvive() {
        Context c = RuntimeEnvironment.getApplication();
        SharedPrefsUtil p = SharedPrefsUtil.getInstance(c);
        assertNull(p.getSession());
        p.setSession("tok");
        p.setUserSig("sig");
        p.setUUID();
        String uuid = p.getUUID();
        assertNotNull(uuid);
        SharedPrefsUtil again = SharedPrefsUtil.getInstance(c);
        again.setUUID();
        assertEquals(uuid, again.getUUID());
        assertEquals("tok", again.getSession());
        assertEquals("sig", again.getUsersig());
    }
}
