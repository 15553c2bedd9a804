/*
 * Lets tests compare, in logging order, the plain text of every message UnitySendMessage wrote to
 * the log.
 */
package com.ads;

import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * What the game received: the Unity player's "Unity" log lines, gameObject.method(message).
 */
final class GameMessages {

    static List<String> received() {
        return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
