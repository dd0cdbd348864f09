// Stand-in for the cocos2d-android engine: the GL view that the layout holds. Nothing is rendered.
package org.cocos2d.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class CCGLSurfaceView extends GLSurfaceView {
	public CCGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
