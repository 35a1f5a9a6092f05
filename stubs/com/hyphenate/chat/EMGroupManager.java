// Stand-in for the Hyphenate chat SDK's EMGroupManager. The stand-in has no groups, so there is
// nothing to load.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
