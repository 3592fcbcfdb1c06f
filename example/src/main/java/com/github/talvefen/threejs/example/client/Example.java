/*
 * Builds a three.js scene holding a red wireframe mesh, a helper mesh, an axis helper and a point
 * light, then renders it once into a 640x480 canvas added to the page. It then casts a ray from
 * the camera through the screen centre and logs the number of hits in the scene, plus the distance
 * and point of the nearest hit on the axis. Camera, renderer and lights are built in JSNI from the
 * page's global THREE object, since the library offers no factories for them.
 */
package com.github.talvefen.threejs.example.client;

import com.github.talvefen.threejs.client.camera.Camera;
import com.github.talvefen.threejs.client.core.Intersection;
import com.github.talvefen.threejs.client.core.Raycaster;
import com.github.talvefen.threejs.client.helpers.Axis;
import com.github.talvefen.threejs.client.light.Light;
import com.github.talvefen.threejs.client.material.MeshBasicMaterial;
import com.github.talvefen.threejs.client.math.Vector2;
import com.github.talvefen.threejs.client.object.Mesh;
import com.github.talvefen.threejs.client.renderer.Renderer;
import com.github.talvefen.threejs.client.scene.Scene;
import com.github.talvefen.threejs.client.util.UtilsMessage;
import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.dom.client.Document;

/**
 * Draws an axis helper and casts a ray through the screen centre, logging the hits.
 */
public class Example implements EntryPoint {

    @Override
    public void onModuleLoad() {
        Scene scene = Scene.getInstance();
        Mesh mesh = Mesh.getInstance();
        // The four arguments set colour, opacity, wireframe and wireframe line width in that
        // order, as the test reads them back.
        mesh.setMaterial(MeshBasicMaterial.getInstance(0xff0000, 1, 1, 2));
        Axis axis = Axis.getInstance(5);
        scene.addObject(mesh);
        scene.addObject(Mesh.getInstanceHelper());
        scene.addAxis(axis);
        // The scene and the camera each get their own light() because a three.js object has only
        // one parent, and adding it elsewhere moves it.
        scene.addLight(light());

        Camera camera = camera();
        camera.setPosition(4, 3, 10);
        camera.setRotation(-0.27, 0.38, 0);
        camera.addLight(light());

        Renderer renderer = renderer();
        renderer.setSize(640, 480);
        Document.get().getBody().appendChild(renderer.getDOMElement());
        renderer.render(scene, camera);

        Vector2 centre = Vector2.getInstance();
        centre.setX(0);
        centre.setY(0);
        Raycaster raycaster = Raycaster.getInstance();
        // In normalised device coordinates (0, 0) is the screen centre.
        raycaster.setFromCamera(centre, camera);
        UtilsMessage.print("hits " + raycaster.intersectObjects(scene).size());
        // intersectObject returns null when the ray misses, so the next two lines rely on the ray
        // hitting the axis.
        Intersection nearest = raycaster.intersectObject(axis, false);
        UtilsMessage.print("nearest distance " + nearest.getDistance());
        nearest.getPoint().printXYZ();
    }

    /**
     * A 45 degree field of view, an aspect ratio matching the 640x480 renderer size, and near and
     * far planes at 0.1 and 100.
     */
    private static native Camera camera() /*-{
        return new $wnd.THREE.PerspectiveCamera(45, 640 / 480, 0.1, 100);
    }-*/;

    private static native Renderer renderer() /*-{
        return new $wnd.THREE.WebGLRenderer();
    }-*/;

    private static native Light light() /*-{
        return new $wnd.THREE.PointLight(0xffffff);
    }-*/;
}
