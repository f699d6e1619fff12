// Stand-in for the B4A library Crypter (outside code that no registry serves): the app only
// initializes it with its key and IV.
package de.donmanfred;

import anywheresoftware.b4a.BA;

public class CrypterWrapper {
    private String key, iv;

    public void Initialize(BA ba, String key, String iv) {
        this.key = key;
        this.iv = iv;
    }
}
