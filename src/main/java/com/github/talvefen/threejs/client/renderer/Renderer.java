/*
 * Wraps a three.js renderer, which draws a scene through a camera onto its canvas element.
 */
package com.github.talvefen.threejs.client.renderer;

import com.github.talvefen.threejs.client.camera.Camera;
import com.github.talvefen.threejs.client.scene.Scene;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.dom.client.Element;

/**
 * WebGL Renderer
 * 
 */
public class Renderer extends JavaScriptObject {

    protected Renderer() {

    }

    /**
     * Draws a single frame, so call it again after changes.
     */
    public final native void render(Scene scene, Camera camera) /*-{
        this.render(scene, camera);
    }-*/;

    public final native void setSize(int width, int height) /*-{
        this.setSize(width, height);
    }-*/;

    /**
     * Returns the canvas being drawn into, which shows only once it is added to the page.
     */
    public final native Element getDOMElement() /*-{
        return this.domElement;
    }-*/;

    public final native void clear() /*-{
        this.clear();
    }-*/;

}
