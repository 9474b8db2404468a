/*
 * Stand-in for the B4A push notification library PushPole (com.pushpole.sdk.PushPoleV1), written for this project
 * from its caller (main_2): push notifications are not part of this build, so initialize only logs that.
 */
package com.pushpole.sdk;

import anywheresoftware.b4a.BA;

public class PushPoleV1 {

    public void initialize(BA ba) {
        BA.LogInfo("PushPole: push notifications are not available in this build.");
    }
}
