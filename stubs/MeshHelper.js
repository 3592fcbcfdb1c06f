/*
 * Stand-in for THREE.MeshHelper, which three.js does not have: a plain three.js Mesh under that
 * name, as the library's Mesh.getInstanceHelper() uses it. Load it after three.js on the host page.
 */
(function (THREE) {
    function MeshHelper(geometry, material) {
        THREE.Mesh.call(this, geometry, material);
    }
    MeshHelper.prototype = Object.create(THREE.Mesh.prototype);
    MeshHelper.prototype.constructor = MeshHelper;
    THREE.MeshHelper = MeshHelper;
})(THREE);
