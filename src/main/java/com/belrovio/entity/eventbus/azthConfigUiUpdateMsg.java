/* ConfigUiUpdateMsg data */
package com.belrovio.entity.eventbus;

public class azthConfigUiUpdateMsg {
}
