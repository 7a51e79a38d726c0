// RSNPライブラリのスタンドイン: 戻り値
package org.robotservices.v02.profile.common;

public class Ret_value {
	public final int result;
	public final String detail_code;
	public final String detail;
	public final long conv_id;

	public Ret_value(int result, String detail_code, String detail, long conv_id) {
		this.result = result;
		this.detail_code = detail_code;
		this.detail = detail;
		this.conv_id = conv_id;
	}
}
