/*
 * Sends real GameInfoRequests through BaseRequest.send and checks what reaches the callback: a
 * parsed GameDetail for game 3, a non-zero code with a message for game 999, and no
 * ResponseParseThread left running afterwards. The shared send helper stores the callback's error
 * type and ResponseData in one-slot arrays and polls until the data arrives.
 */
package com.baidu.h5gamebox.network;

import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.game.parse.GameDetail;
import com.baidu.h5gamebox.game.request.GameInfoRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The HTTP pipeline: BaseRequest.send, loopj, the envelope and the request's parser. */
@RunWith(AppTestRunner.class)
public class BaseRequestTest {
    /**
     * One-slot arrays let the callback lambda write results that the test thread reads.
     */
    private final ResponseData[] answer = new ResponseData[1];
    /**
     * Starts at -1, a value no assertion expects, so an unset type cannot pass as 0.
     */
    private final int[] errorType = {-1};

    @Before
    public void setUp() {
        TestSupport.server();
    }

    private void send(BaseRequest request) {
        request.send((type, data) -> {
            errorType[0] = type;
            answer[0] = data;
        });
        // errorType is written before answer in the callback, so once answer is seen its type is
        // set too.
        waitUntil(() -> answer[0] != null);
    }

    @Test
    public void answerBodyIsParsedByTheRequest() {
        send(GameInfoRequest.create(RuntimeEnvironment.getApplication(), 3));
        assertEquals(0, errorType[0]);
        assertEquals(0, answer[0].code);
        GameDetail game = (GameDetail) answer[0].body;
        assertEquals(3, game.gameId);
        assertEquals("Fruit Slice", game.title);
        assertTrue(game.images.size() > 1);
    }

    @Test
    public void refusedRequestReachesTheCallbackWithItsMessage() {
        send(GameInfoRequest.create(RuntimeEnvironment.getApplication(), 999));
        // A refusal still arrives as a delivered answer: the error type is 0, and the refusal sits
        // in code and message.
        assertEquals(0, errorType[0]);
        assertNotEquals(0, answer[0].code);
        assertTrue(answer[0].message.length() > 0);
    }

    @Test
    public void parseThreadEndsOnceItHasHandedOverTheAnswer() {
        send(GameInfoRequest.create(RuntimeEnvironment.getApplication(), 3));
        // Polls every live thread until none is a ResponseParseThread, so a parse thread kept
        // alive after delivery would never satisfy the wait.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof ResponseParseThread));
    }
}
