/*
 * Runs RobotWeatherMain.main with the given arguments and checks what it logs: nothing for a
 * single argument, the forecast detail for a correct password, and error code E101 with no detail
 * for a wrong password.
 */
package sample.rsnp2x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.junit.Test;

public class RobotWeatherMainTest {
	private String run(String... args) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(out, new SimpleFormatter());
		Logger log = Logger.getLogger(RobotWeatherMain.class.getName());
		log.addHandler(handler);
		RobotWeatherMain.main(args);
		// StreamHandler buffers what it writes, so it must be flushed before the stream is read,
		// or the returned log could be empty.
		handler.flush();
		log.removeHandler(handler);
		return out.toString();
	}

	@Test
	public void fewerThanTwoArgumentsLogsNothing() {
		assertEquals("", run("robot01"));
	}

	@Test
	public void openAndGetContentsLogsForecast() {
		String log = run("robot01", "pass01");
		assertTrue(log, log.contains("Detail:Sunny, high 15C"));
	}

	@Test
	public void wrongPasswordLogsOpenError() {
		String log = run("robot01", "wrong");
		assertTrue(log, log.contains("E101"));
		assertFalse(log, log.contains("Detail:"));
	}
}
