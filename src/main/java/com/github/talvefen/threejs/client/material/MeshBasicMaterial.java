package com.github.talvefen.threejs.client.material;

/**
 * A material for drawing geometries in a simple shaded (flat or wireframe) way.
 * 
 * 
 */
public class MeshBasicMaterial extends Material {

    protected MeshBasicMaterial() {

    }

    public static final native MeshBasicMaterial getInstance() /*-{
        return new $wnd.THREE.MeshBasicMaterial();
    }-*/;

    /**
     * The arguments go into one three.js parameter object, so the property names must match
     * three.js. For example, red is passed as color 0xff0000.
     */
    public static final native MeshBasicMaterial getInstance(final int color,
            final double opacity, final int wireframe, final int wireframeLineWidth) /*-{
          return new $wnd.THREE.MeshBasicMaterial({
          color: color,
          opacity: opacity,
          wireframe : wireframe,
          wireframeLinewidth : wireframeLineWidth
          });
          }-*/;

}
