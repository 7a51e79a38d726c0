// RSNPライブラリのスタンドイン: Contents_profile
package org.robotservices.v02.profile.invoker;

import org.robotservices.v02.profile.common.Ret_value;

public interface IContents_profile {
	Ret_value get_contents(long conv_id, String requirement, long timeout);
}
