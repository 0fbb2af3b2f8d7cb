/*
 * The count-downs on the main looper: the SMS code button counts 60 seconds down disabled and is
 * enabled again at the end; the count-down of a number of seconds shows days and the time and
 * tells its listener when the time is up.
 */
package com.belrovio.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class azthTimeButtonTest {

    private static void pass(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theSmsCodeButtonCountsDownDisabledAndIsEnabledAgainAtTheEnd() {
        azthTimeButton button = new azthTimeButton(RuntimeEnvironment.getApplication());
        assertEquals("获取验证码", button.getText().toString());
        button.start();
        pass(0);
        assertFalse(button.isEnabled());
        assertEquals(1, button.getStatus());
        assertEquals("60s后重新获取", button.getText().toString());
        pass(1);
        assertEquals("59s后重新获取", button.getText().toString());
        pass(58);
        assertEquals("1s后重新获取", button.getText().toString());
        assertFalse(button.isEnabled());
        pass(1);
        assertTrue(button.isEnabled());
        assertEquals(0, button.getStatus());
        assertEquals("重新获取", button.getText().toString());
        // a second start counts the full time again
        button.start();
        pass(30);
        assertFalse(button.isEnabled());
        assertEquals("30s后重新获取", button.getText().toString());
    }

    @Test
    public void theSecondsCountDownShowsDaysAndTimeAndEndsOnce() {
        azthTimeCountDownButton2 countDown = new azthTimeCountDownButton2(RuntimeEnvironment.getApplication());
        List<String> ended = new ArrayList<>();
        countDown.setOnPresellFinishListener(new azthTimeCountDownButton2.OnTimeFinishListener() {
            @Override
            public void onFinish() {
                ended.add(countDown.getText().toString());
            }
        });
        countDown.start(86400 + 3600 + 62, "还剩", "结束");
        assertEquals("还剩1天01时01分02秒结束", countDown.getText().toString());
        pass(3);
        assertEquals("还剩1天01时00分59秒结束", countDown.getText().toString());
        pass(86400 + 3600 + 59);
        assertEquals(List.of("还剩00时00分00秒结束"), ended);
        pass(5);
        assertEquals(1, ended.size());
    }
}
