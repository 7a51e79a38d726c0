// RSNPライブラリのスタンドイン: 接続情報
package org.robotservices.v02.util;

public class ConnectionInfo {
	private String endpointname;
	private String username;
	private String password;

	public void set_endpointname(String endpointname) {
		this.endpointname = endpointname;
	}

	public String get_endpointname() {
		return endpointname;
	}

	public void set_username(String username) {
		this.username = username;
	}

	public void set_password(String password) {
		this.password = password;
	}
}
