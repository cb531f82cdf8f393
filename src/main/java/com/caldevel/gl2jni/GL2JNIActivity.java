/*
 * Hosts an OpenGL ES 2.0 surface and hands its lifecycle, drawing and touch input to native code
 * through GL2JNILib. onCreate gives the library a SoundManager and the APK path before the surface
 * exists. The GL thread then calls initGL, sizeGLScreen and render, in that order. onDestroy shuts
 * GL down before it releases sound.
 */
package com.caldevel.gl2jni;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GL2JNIActivity extends Activity implements GLSurfaceView.Renderer {
	SoundManager mSound;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mSound is kept so that onDestroy can release the same instance that the library was
		// given.
		GL2JNILib.setSoundManager(mSound = new SoundManager(this));
		GL2JNILib.initAPK(getPackageResourcePath());
		GLSurfaceView view = new GLSurfaceView(this);
		view.setEGLContextClientVersion(2);
		view.setRenderer(this);
		setContentView(view);
	}

	public boolean onTouchEvent(MotionEvent event) {
		// Coordinates are copied by pointer index, so x[i] and y[i] always pair up; with two
		// fingers down, both arrays have length 2.
		float[] x = new float[event.getPointerCount()];
		float[] y = new float[x.length];
		for (int i = 0; i < x.length; i++) {
			x[i] = event.getX(i);
			y[i] = event.getY(i);
		}
		GL2JNILib.onTouchEvent(event.getActionMasked(), x, y);
		return true;
	}

	protected void onDestroy() {
		GL2JNILib.uninitGL();
		mSound.release();
		super.onDestroy();
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		GL2JNILib.initGL();
	}

	public void onSurfaceChanged(GL10 gl, int w, int h) {
		GL2JNILib.sizeGLScreen(w, h);
	}

	public void onDrawFrame(GL10 gl) {
		GL2JNILib.render();
	}
}
