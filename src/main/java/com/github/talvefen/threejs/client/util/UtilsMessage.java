/*
 * Logs debug text to the browser console, so print("x") writes Tester:x with no space after the
 * colon.
 */
package com.github.talvefen.threejs.client.util;

import com.google.gwt.core.client.JavaScriptObject;

public class UtilsMessage extends JavaScriptObject {

    protected UtilsMessage() {

    }

    public final static native void print(String msg) /*-{
        
        console.log('Tester:'+msg);
        
        
    }-*/;
}
