package com.baidu.h5gamebox.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.h5gamebox.AppTestRunner;

import java.lang.reflect.Method;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Cryptor.crypt: a 4-letter salt, then base64 of the data's keyed stream. */
@RunWith(AppTestRunner.class)
public class CryptorTest {

    /** Cryptor's own reverse path, which no caller reaches otherwise. */
    private static String decrypt(String data, String key) throws Exception {
        // cryptWithMode is private, hence the reflection. Decode mode reverses what crypt
        // produced.
        Method m = Cryptor.class.getDeclaredMethod("cryptWithMode", String.class, String.class, CryptMode.class);
        m.setAccessible(true);
        return (String) m.invoke(null, data, key, CryptMode.Decode);
    }

    @Test
    public void eachCallSaltsTheKeyedStreamAnew() throws Exception {
        String a = Cryptor.crypt("uid=42&token=abc", "secret");
        String b = Cryptor.crypt("uid=42&token=abc", "secret");
        // The random salt makes two encryptions of the same data differ.
        assertNotEquals(a, b);
        // Four lowercase letters or digits lead the output.
        assertTrue(a.matches("[a-z0-9]{4}.+"));
        // 10 zeros and 16 of the check digest come before the 16 bytes of data.
        assertEquals(42, Base64.getDecoder().decode(a.substring(4)).length);
        assertEquals("uid=42&token=abc", decrypt(a, "secret"));
        assertEquals("uid=42&token=abc", decrypt(b, "secret"));
        // A wrong key throws nothing; the result is "2", not the data.
        assertEquals("2", decrypt(a, "other"));
    }

    @Test
    public void nullDataOrKeyGivesEmpty() {
        assertEquals("", Cryptor.crypt(null, "secret"));
        // A null argument gives an empty string, not an exception.
        assertEquals("", Cryptor.crypt("data", null));
    }
}
