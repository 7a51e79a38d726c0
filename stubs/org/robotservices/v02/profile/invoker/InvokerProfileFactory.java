// RSNPライブラリとRSi天気サービスのスタンドイン
package org.robotservices.v02.profile.invoker;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robotservices.v02.exception.RSiException;
import org.robotservices.v02.profile.common.Ret_value;
import org.robotservices.v02.util.ConnectionInfo;

public class InvokerProfileFactory implements IBasic_profile, IContents_profile {
	private final ConnectionInfo ci;
	private final Properties data = new Properties();
	private final Set<Long> convs = new HashSet<>();
	private long next_id = 1;

	private InvokerProfileFactory(ConnectionInfo ci) {
		this.ci = ci;
	}

	public static InvokerProfileFactory newInstance(ConnectionInfo ci) {
		return new InvokerProfileFactory(ci);
	}

	public void connect() throws RSiException {
		String name = URI.create(ci.get_endpointname()).getPath().split("/")[1];
		// In this stub, connect loads its replies from a local properties file named by the first
		// path segment of the endpoint URL, rather than contacting the RSNP server at that
		// endpoint.
		try (FileInputStream in = new FileInputStream("stubs/" + name + ".properties")) {
			data.load(in);
		} catch (IOException e) {
			throw new RSiException(e.toString());
		}
	}

	public void disconnect() throws RSiException {
		convs.clear();
	}

	public IBasic_profile getBasic_profile() {
		return this;
	}

	public IContents_profile getContents_profile() {
		return this;
	}

	public Ret_value open(String robot_id, String password) {
		if (!password.equals(data.getProperty("robot." + robot_id)))
			return new Ret_value(1, "E101", "wrong robot_id or password", -1);
		convs.add(next_id);
		return new Ret_value(0, null, null, next_id++);
	}

	public Ret_value close(long conv_id) {
		if (!convs.remove(conv_id))
			return not_open(conv_id);
		return new Ret_value(0, null, null, conv_id);
	}

	public Ret_value get_contents(long conv_id, String requirement, long timeout) {
		if (!convs.contains(conv_id))
			return not_open(conv_id);
		Matcher m = Pattern.compile("<area>(.*?)</area>").matcher(requirement);
		String contents = m.find() ? data.getProperty("contents." + m.group(1)) : null;
		if (contents == null)
			return new Ret_value(1, "E201", "unknown area", conv_id);
		return new Ret_value(0, null, contents, conv_id);
	}

	private Ret_value not_open(long conv_id) {
		return new Ret_value(1, "E102", "conversation not open", conv_id);
	}
}
