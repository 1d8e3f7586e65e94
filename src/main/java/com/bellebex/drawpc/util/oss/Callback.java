/*
 * One-method result hook; OssManager calls it on its worker thread.
 */
package com.bellebex.drawpc.util.oss;

public interface Callback {
    void onResult(Object result);
}
