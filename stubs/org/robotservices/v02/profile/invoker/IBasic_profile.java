// RSNPライブラリのスタンドイン: Basic_profile
package org.robotservices.v02.profile.invoker;

import org.robotservices.v02.profile.common.Ret_value;

public interface IBasic_profile {
	Ret_value open(String robot_id, String password);

	Ret_value close(long conv_id);
}
