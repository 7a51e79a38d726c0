// RSNPライブラリのスタンドイン: 例外
package org.robotservices.v02.exception;

public class RSiException extends Exception {
	public RSiException(String message) {
		super(message);
	}
}
