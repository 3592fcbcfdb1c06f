/*
 * Tests each job of the library in a browser against the real three.js. Objects are made with the
 * library's factories, or through JSNI as a caller would make them, and then checked by reading
 * their raw JavaScript properties with js(). aim() gives a ray from a camera looking down -z, and
 * the raycast tests use it to check hit counts, distances and their order. litPixels reads the
 * WebGL drawing buffer to tell whether a render left anything on screen. captureConsole replaces
 * console.log so that logged text can be compared.
 */
package com.github.talvefen.threejs.client;

import com.github.talvefen.threejs.client.camera.Camera;
import com.github.talvefen.threejs.client.core.Face3;
import com.github.talvefen.threejs.client.core.Intersection;
import com.github.talvefen.threejs.client.core.Raycaster;
import com.github.talvefen.threejs.client.helpers.Axis;
import com.github.talvefen.threejs.client.light.Light;
import com.github.talvefen.threejs.client.material.MeshBasicMaterial;
import com.github.talvefen.threejs.client.math.Vector2;
import com.github.talvefen.threejs.client.math.Vector3;
import com.github.talvefen.threejs.client.object.BaseObject;
import com.github.talvefen.threejs.client.object.Mesh;
import com.github.talvefen.threejs.client.renderer.Renderer;
import com.github.talvefen.threejs.client.scene.Scene;
import com.github.talvefen.threejs.client.util.UtilsMessage;
import com.google.gwt.core.client.JsArrayString;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.ArrayList;
import java.util.List;

/**
 * One test a job of the library, run against three.js in Chromium. Camera, Renderer and Light
 * are handed in through JSNI, as a caller does.
 */
public class ThreeJsTest extends GWTTestCase {

    @Override
    public String getModuleName() {
        // GWTTestCase loads this GWT module before the test methods run.
        return "com.github.talvefen.threejs.ThreeJsTest";
    }

    public void testSceneHoldsWhatIsAdded() {
        Scene scene = Scene.getInstance();
        Mesh mesh = Mesh.getInstance();
        Axis axis = Axis.getInstance(5);
        // A raw three.js object can be cast to any overlay type without a check.
        Light light = (Light) js(null, "new $wnd.THREE.PointLight()");
        scene.addObject(mesh);
        scene.addAxis(axis);
        scene.addLight(light);
        // All three add methods put their object into the same children array, in call order.
        assertSame(mesh, js(scene, "o.children[0]"));
        assertSame(axis, js(scene, "o.children[1]"));
        assertSame(light, js(scene, "o.children[2]"));
    }

    public void testMeshesCarryTheirMaterialAndChildren() {
        Mesh mesh = Mesh.getInstance();
        mesh.setMaterial(MeshBasicMaterial.getInstance());
        assertEquals("MeshBasicMaterial", js(mesh, "o.material.type"));
        MeshBasicMaterial red = MeshBasicMaterial.getInstance(0xff0000, 1, 1, 2);
        Mesh helper = Mesh.getInstanceHelper();
        helper.setMaterial(red);
        // The colour, opacity, wireframe and line width are joined with commas into one string.
        assertEquals("ff0000,1,1,2", js(helper, "[o.material.color.getHexString(), o.material.opacity,"
                + " o.material.wireframe, o.material.wireframeLinewidth].join()"));
        // The child is added in raw JavaScript, outside the library, so getChildren must show
        // children the library did not add.
        js(mesh, "o.add(new $wnd.THREE.Mesh())");
        assertEquals(1, mesh.getChildren().length());
        assertSame(js(mesh, "o.children[0]"), mesh.getChildren().get(0));
    }

    public void testCameraTakesPositionRotationAndLight() {
        Camera camera = camera();
        Light light = (Light) js(null, "new $wnd.THREE.PointLight()");
        camera.setPosition(1, 2, 3);
        camera.setRotation(0.5, 0.25, 0.125);
        camera.addLight(light);
        // three.js Euler.toArray appends the rotation order, which gives the trailing XYZ.
        assertEquals("1,2,3,0.5,0.25,0.125,XYZ",
                js(camera, "o.position.toArray().concat(o.rotation.toArray()).join()"));
        assertSame(light, js(camera, "o.children[0]"));
    }

    public void testRendererDrawsAndClearsTheScene() {
        Scene scene = Scene.getInstance();
        scene.addAxis(Axis.getInstance(5));
        Camera camera = camera();
        camera.setPosition(0, 0, 10);
        // The renderer is created in JSNI because the library has no factory for it.
        Renderer renderer = (Renderer) js(null, "new $wnd.THREE.WebGLRenderer()");
        renderer.setSize(64, 48);
        Element canvas = renderer.getDOMElement();
        Document.get().getBody().appendChild(canvas);
        // setSize gives the canvas itself 64 by 48 pixels.
        assertEquals("64x48", js(canvas, "o.width + 'x' + o.height"));
        renderer.render(scene, camera);
        // The axis lines are drawn in colour, so some pixels are not black after render; after
        // clear, every pixel is black.
        assertTrue(litPixels(renderer) > 0);
        renderer.clear();
        assertEquals(0, litPixels(renderer));
        // Removing the canvas keeps canvases from piling up in the page across tests.
        canvas.removeFromParent();
    }

    public void testRayHitsTheAxesNearestFirst() {
        Scene scene = Scene.getInstance();
        Axis far = Axis.getInstance(5);
        Axis near = Axis.getInstance(5);
        // Raycasting uses matrixWorld, which nothing else updates because no render happens, so
        // the z move must be applied by hand.
        js(near, "o.position.z = 2, o.updateMatrixWorld()");
        scene.addAxis(far);
        scene.addAxis(near);
        Raycaster raycaster = aim(0);
        List<Intersection> hits = raycaster.intersectObjects(scene);
        // Each axis helper has three lines and the ray crosses all three near the origin, so two
        // axes give 6 hits.
        assertEquals(6, hits.size());
        // Hits are sorted nearest first: the camera at z=10 is 8 from the near axis at z=2 and 10
        // from the far one at z=0.
        assertEquals(8.0, hits.get(0).getDistance(), 1e-9);
        assertEquals(10.0, hits.get(5).getDistance(), 1e-9);
        ArrayList<Object> list = new ArrayList<Object>();
        list.add(far.<BaseObject>cast());
        list.add(near.<BaseObject>cast());
        // The list form takes the axes directly, with recursion off and no result array given.
        assertEquals(8.0, raycaster.intersectObjects(list, false, null).get(0).getDistance(), 1e-9);
        assertEquals(6, raycaster.intersectObjects((Object) scene).size());
        assertEquals(8.0, raycaster.intersectObject(scene, true).getDistance(), 1e-9);
        Mesh helper = Mesh.getInstanceHelper();
        assertEquals(8.0, raycaster.intersectObjectHelper(scene, true, helper).getDistance(), 1e-9);
        // A ray at x=100 passes far from axes that are 5 long, so there is no hit and
        // intersectObject gives null.
        Raycaster miss = aim(100);
        assertEquals(0, miss.intersectObjects(scene).size());
        assertNull(miss.intersectObject(scene, true));
    }

    public void testIntersectionFieldsReadBack() {
        Intersection hit = aim(0).intersectObject(Axis.getInstance(5), false);
        Vector3 point = hit.getPoint();
        // The ray starts at z=10 and runs along -z, so the hit point's z is 10 minus the distance;
        // a distance of 10 gives z=0.
        assertEquals(10 - hit.getDistance(), point.getZ(), 1e-6);
        hit.setDistance(3);
        assertEquals(3.0, hit.getDistance());
        Vector3 origin = Vector3.getInstance();
        hit.setPoint(origin);
        assertSame(origin, hit.getPoint());
        Face3 face = Face3.getInstance();
        hit.setFace(face);
        assertSame(face, hit.getFace());
        hit.setFaceIndex(2);
        assertEquals(2, hit.getFaceIndex());
    }

    public void testVectorsAndLogging() {
        Vector2 v2 = Vector2.getInstance();
        v2.setX(0.5f);
        v2.setY(-1f);
        assertEquals("0.5,-1", js(v2, "o.toArray().join()"));
        Vector3 v3 = Vector3.getInstance();
        assertEquals(0.0, v3.getX() + v3.getY() + v3.getZ());
        JsArrayString lines = captureConsole();
        v3.printXYZ();
        UtilsMessage.print("hello");
        // The captured lines are joined with commas, and printXYZ's output comes before print's.
        assertEquals("V30,0,0,Tester:hello", lines.join());
    }

    private static Camera camera() {
        // An aspect ratio of 1 keeps the screen centre on the camera's axis whatever the canvas
        // size.
        return (Camera) js(null, "new $wnd.THREE.PerspectiveCamera(45, 1, 0.1, 100)");
    }

    /** A ray through the screen centre of a camera at (x, 0, 10) that faces -z. */
    private static Raycaster aim(double x) {
        Camera camera = camera();
        camera.setPosition(x, 0, 10);
        // setFromCamera reads the camera's matrixWorld, which would still hold the old position
        // without this update.
        js(camera, "o.updateMatrixWorld()");
        Raycaster raycaster = Raycaster.getInstance();
        // A fresh Vector2 is (0, 0), the screen centre in normalised device coordinates.
        raycaster.setFromCamera(Vector2.getInstance(), camera);
        return raycaster;
    }

    /** The value of a JavaScript expression over o and $wnd. */
    private static native Object js(Object o, String expression) /*-{
        return new Function('o', '$wnd', 'return ' + expression)(o, $wnd);
    }-*/;

    /** How many pixels of the renderer's drawing buffer are not black. */
    private static native int litPixels(Renderer r) /*-{
        var gl = r.context, px = new Uint8Array(gl.drawingBufferWidth * gl.drawingBufferHeight * 4);
        gl.readPixels(0, 0, gl.drawingBufferWidth, gl.drawingBufferHeight, gl.RGBA, gl.UNSIGNED_BYTE, px);
        for (var i = 0, lit = 0; i < px.length; i += 4) {
            if (px[i] || px[i + 1] || px[i + 2]) lit++;
        }
        return lit;
    }-*/;

    /** From now on, what the page logs is also kept in the returned array. */
    private static native JsArrayString captureConsole() /*-{
        var lines = [], log = console.log;
        console.log = function(line) { lines.push(line); log.apply(console, arguments); };
        return lines;
    }-*/;
}
