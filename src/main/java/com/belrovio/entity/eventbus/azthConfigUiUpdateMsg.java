/* EventBus message: the app configuration changed, screens refresh their UI */
package com.belrovio.entity.eventbus;

public class azthConfigUiUpdateMsg {
}
