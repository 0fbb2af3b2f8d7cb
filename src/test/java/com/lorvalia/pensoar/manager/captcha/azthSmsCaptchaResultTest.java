/* The captcha result that the SMS sign-in sends on: its four fields, and the error paths. */
package com.lorvalia.pensoar.manager.captcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class azthSmsCaptchaResultTest {

    @Test
    public void readsTheFourFields() {
        // The fields are read from a JSON object by their snake_case keys; gen_time stays a
        // string, "9" and not 9.
        azthSmsCaptchaResult r = azthSmsCaptchaResult.parse(
                "{\"lot_number\":\"l1\",\"captcha_output\":\"c1\",\"pass_token\":\"p1\",\"gen_time\":\"9\"}");
        assertEquals("l1", r.getLotNumber());
        assertEquals("c1", r.getCaptchaOutput());
        assertEquals("p1", r.getPassToken());
        assertEquals("9", r.getGenTime());
    }

    @Test
    public void refusesMissingBlankOrNonObjectOutput() {
        // Each of these throws IllegalArgumentException: no output at all (null), JSON that is an
        // array rather than an object, and an object whose lot_number is only a space, which
        // counts as blank.
        assertThrows(IllegalArgumentException.class, () -> azthSmsCaptchaResult.parse(null));
        assertThrows(IllegalArgumentException.class, () -> azthSmsCaptchaResult.parse("[1]"));
        assertThrows(IllegalArgumentException.class, () -> azthSmsCaptchaResult.parse(
                "{\"lot_number\":\" \",\"captcha_output\":\"c\",\"pass_token\":\"p\",\"gen_time\":\"1\"}"));
    }
}
