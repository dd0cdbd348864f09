// Stand-in for the cocos2d-android engine: a node of the scene tree. It keeps its children, z order,
// tag, position, scale and visibility, and runs scheduled selectors on the main looper. Nothing is drawn.
package org.cocos2d.nodes;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.types.CGPoint;

public class CCNode {
	private final List<CCNode> children = new ArrayList<CCNode>();
	private final List<Runnable> scheduled = new ArrayList<Runnable>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int zOrder;
	private int tag;
	private CGPoint position = CGPoint.ccp(0, 0);
	private float scaleX = 1.0f;
	private float scaleY = 1.0f;
	private boolean visible = true;

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	public void addChild(CCNode child, int z) {
		child.zOrder = z;
		children.add(child);
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setPosition(CGPoint position) {
		this.position = position;
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/** Calls this node's method selector(float dt) every interval seconds until unscheduled. */
	public void schedule(String selector, final float interval) {
		final Method method;
		try {
			method = getClass().getMethod(selector, float.class);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
		final long delay = (long) (interval * 1000);
		Runnable tick = new Runnable() {
			public void run() {
				try {
					method.invoke(CCNode.this, interval);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				if (scheduled.contains(this)) {
					handler.postDelayed(this, delay);
				}
			}
		};
		scheduled.add(tick);
		handler.postDelayed(tick, delay);
	}

	public void unscheduleAllSelectors() {
		for (Runnable tick : scheduled) {
			handler.removeCallbacks(tick);
		}
		scheduled.clear();
	}
}
