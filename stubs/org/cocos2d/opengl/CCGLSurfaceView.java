/*
 * A plain GLSurfaceView with no renderer set.
 */
package org.cocos2d.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;

/** Stand-in for cocos2d-android's GL view: the content view the director attaches to; it draws nothing. */
public class CCGLSurfaceView extends GLSurfaceView {
    public CCGLSurfaceView(Context context) {
        super(context);
    }
}
