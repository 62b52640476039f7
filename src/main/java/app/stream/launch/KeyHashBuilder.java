/*
 * Appends "keyhash=" and the current epoch milliseconds to the address, the digits Base64-encoded
 * from their UTF-8 bytes. If encoding throws, the plain digits are used instead. No separator is
 * inserted before keyhash.
 */
package app.stream.launch;

import android.util.Base64;

public class KeyHashBuilder {
    public String appendKeyHash(String address) {
        String linkWithKeyHash;
        try {
            linkWithKeyHash = address + "keyhash=" +
                    Base64.encodeToString(String.valueOf(System.currentTimeMillis()).getBytes("UTF-8"), Base64.DEFAULT);
        } catch (Exception e) {
            linkWithKeyHash = address + "keyhash=" + System.currentTimeMillis();
        }
        return linkWithKeyHash;
    }
}
