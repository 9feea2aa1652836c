/*
 * Builds Message objects through the chained setters of MessageBuilder. It checks the presence
 * bitmask in flags, the has-methods and the values read back, including after a clone and a merge
 * from the default instance. It also checks that PayloadType maps each number to its constant.
 */
package com.umeng.message.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import org.junit.Test;

/** MessageBuilder: each setter marks its presence bit; the Message answers what was set. */
public class MessageBuilderTest {

    @Test
    public void builtMessageAnswersWhatWasSet() {
        Message m = MessageBuilder.create().setAppKey("key").setSecret("s").setPriority(0).setTimeout(30)
                .setToken("t").setAlias("a").setFormat(PayloadType.JSON_RSA).setExtras(ByteString.EMPTY).build();
        // Eight setters were called, so all eight low bits are set: 255 = 0b11111111.
        assertEquals(255, m.flags);
        assertTrue(m.hasAppKey() && m.hasSecret() && m.hasPriority() && m.hasTimeout()
                && m.hasToken() && m.hasAlias() && m.hasFormat() && m.hasExtras());
        assertEquals("key", m.appKey);
        // A priority of 0 still counts as present, because presence comes from the setter call,
        // not from the value.
        assertEquals(0, m.getPriority());
        assertEquals(30, m.getTimeout());
        assertEquals(PayloadType.JSON_RSA, m.getFormat());
        assertSame(ByteString.EMPTY, m.getExtras());
    }

    @Test
    public void onlySetFieldsArePresentAndSurviveACopy() {
        MessageBuilder b = MessageBuilder.create().setToken("t").setTimeout(5);
        Message m = ((MessageBuilder) b.clone()).mergeFromMessage(Message.getDefaultInstance()).build();
        // The token bit is 16 and the timeout bit is 8, which gives 24. This matches their fifth
        // and fourth places in the first test's setter order. The clone keeps both bits, and
        // merging the default instance adds no others.
        assertEquals(16 | 8, m.flags);
        assertTrue(m.hasToken() && m.hasTimeout());
        assertFalse(m.hasAppKey() || m.hasSecret() || m.hasPriority() || m.hasAlias() || m.hasFormat() || m.hasExtras());
        assertEquals("t", m.token);
        // An unset format reads as JSON.
        assertEquals(PayloadType.JSON, m.getFormat());
    }

    @Test
    public void payloadTypesMapTheirNumbers() {
        for (PayloadType t : PayloadType.values()) {
            assertSame(t, PayloadType.forNumber(t.getNumber()));
        }
        assertEquals(2, PayloadType.JSON_RSA.getNumber());
        // JSON_RSA is 2, so 3 lies past the last number and gives null, as does -1.
        assertNull(PayloadType.forNumber(3));
        assertNull(PayloadType.forNumber(-1));
    }
}
