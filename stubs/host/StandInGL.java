// Stand-in for the device's GPU: one object that is both libGDX's GL20 and javax's GL10, draws
// nothing, and answers as a working OpenGL ES 2.0 would: a version text, empty info logs, shaders
// and programs that compile and link, and new ids from glGen* and glCreate*; 0, false or null
// everywhere else.
package host;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.graphics.GL20;

public final class StandInGL implements InvocationHandler {
	private int nextId = 1;

	public static GL20 create() {
		return (GL20) Proxy.newProxyInstance(StandInGL.class.getClassLoader(),
				new Class<?>[] {GL20.class, javax.microedition.khronos.opengles.GL10.class}, new StandInGL());
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		Class<?> type = method.getReturnType();
		if (name.equals("glGetString")) {
			return "OpenGL ES 2.0 stand-in";
		}
		if (name.endsWith("InfoLog")) {
			return "";
		}
		// Every status in this range answers 1, unlike a real GL, so shaders always compile and
		// link.
		if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
			int pname = (Integer) args[1];
			((IntBuffer) args[2]).put(0, pname >= GL20.GL_DELETE_STATUS && pname <= GL20.GL_VALIDATE_STATUS ? 1 : 0);
			return null;
		}
		if (name.startsWith("glGen") || name.startsWith("glCreate")) {
			if (type == int.class) {
				return nextId++;
			}
			IntBuffer ids = (IntBuffer) args[1];
			for (int i = 0; i < (Integer) args[0]; i++) {
				ids.put(ids.position() + i, nextId++);
			}
			return null;
		}
		if (type == boolean.class) {
			return Boolean.FALSE;
		}
		if (type == int.class) {
			return 0;
		}
		if (type == float.class) {
			return 0f;
		}
		return null;
	}
}
