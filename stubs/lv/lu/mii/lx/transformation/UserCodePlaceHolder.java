// Replacement of the transformation runtime (stubs/): files, timers and object ids for the
// transformation's trace.
package lv.lu.mii.lx.transformation;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;

public class UserCodePlaceHolder {
	private final Map<Long, Long> timerStarts = new HashMap<>();
	private final Map<Long, Long> timerElapsed = new HashMap<>();

	public UserCodePlaceHolder(ILxModelRepository repo) {
	}

	public void L0_Func_writeToFile(StringBuilder text, StringBuilder fileName) {
		write(text, fileName);
	}

	public void L0_Func_appendToFile(StringBuilder text, StringBuilder fileName) {
		write(text, fileName, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}

	private static void write(StringBuilder text, StringBuilder fileName, StandardOpenOption... options) {
		try {
			Files.writeString(Path.of(fileName.toString()), text, options);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void L0_Func_startNthTimer(MutableLong slot) {
		timerStarts.put(slot.val, System.nanoTime());
	}

	public void L0_Func_stopNthTimer(MutableLong slot) {
		timerElapsed.put(slot.val, System.nanoTime() - timerStarts.get(slot.val));
	}

	public String L0_Func_elapsedNthTimeString(MutableLong slot) {
		return String.format(Locale.ROOT, "%.3f ms", timerElapsed.get(slot.val) / 1e6);
	}

	public String L0_Func_GetInstanceID(L0_Var_2 variable) throws L0_Var_2_Exception {
		return Long.toString(variable.getObject());
	}
}
