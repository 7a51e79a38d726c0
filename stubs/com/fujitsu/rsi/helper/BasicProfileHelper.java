// RSNPライブラリのスタンドイン: 戻り値ヘルパー
package com.fujitsu.rsi.helper;

import org.robotservices.v02.profile.common.Ret_value;

public class BasicProfileHelper {
	private final Ret_value ret;

	public BasicProfileHelper(Ret_value ret) {
		this.ret = ret;
	}

	public int getResult() {
		return ret.result;
	}

	public String getDetailCode() {
		return ret.detail_code;
	}

	public String getDetail() {
		return ret.detail;
	}

	public long getConv_id() {
		return ret.conv_id;
	}
}
