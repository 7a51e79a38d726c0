// RSNPライブラリのスタンドイン: Contents_profileの戻り値ヘルパー
package com.fujitsu.rsi.helper;

import org.robotservices.v02.profile.common.Ret_value;

public class ContentsProfileHelper extends BasicProfileHelper {
	public ContentsProfileHelper(Ret_value ret) {
		super(ret);
	}
}
