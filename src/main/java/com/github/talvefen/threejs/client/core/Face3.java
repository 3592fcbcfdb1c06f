/*
 * Wraps a three.js Face3, and creates an empty one from the page window's THREE global.
 */
package com.github.talvefen.threejs.client.core;

import com.google.gwt.core.client.JavaScriptObject;

public class Face3 extends JavaScriptObject {

    protected Face3() {

    }

    public static final native Face3 getInstance() /*-{
        return new $wnd.THREE.Face3();
    }-*/;
}
