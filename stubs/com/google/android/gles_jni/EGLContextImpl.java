// Stand-in for the device's EGL context (the real one loads native EGL, which the JVM lacks).
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long context) {
	}

	@Override
	public GL getGL() {
		// Android's context returns a GL object; this gives null.
		return null;
	}
}
