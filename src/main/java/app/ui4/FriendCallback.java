/*
 * Turns a Function1 and a Friend into a no-argument callback that hands the friend to the function
 * when invoked. Kinds 0, 1, 3 and any other value pass the friend along even when it is null. Only
 * kind 2 skips the call when friend is null.
 */
package app.ui4;

import com.belleno.app.data.model.Friend;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FriendCallback implements Function0 {
    public final int kind;
	public final Function1 callback;
	public final Friend friend;
	public FriendCallback(Function1 callback, Friend friend, int kind) {
		this.kind = kind;
		this.callback = callback;
		this.friend = friend;
	}

	/**
	 * Fixes kind 2, the only branch that checks for null.
	 */
	public FriendCallback(Friend friend, Function1 callback) {
		this.kind = 2;
		this.friend = friend;
		this.callback = callback;
	}

@Override public final Object invoke() {
 switch (this.kind) {
  case 0: {
    Function1 $tmp0 = this.callback;
    $tmp0.invoke(this.friend);
    return Unit.INSTANCE;
  }
  case 1: {
    Function1 $tmp0 = this.callback;
    $tmp0.invoke(this.friend);
    return Unit.INSTANCE;
  }
  case 2: {
    Friend it = this.friend;
    // With a null friend, kind 2 calls nothing and still returns Unit.
    if (it != null) {
    Function1 $tmp0 = this.callback;
    $tmp0.invoke(it);
    };
    return Unit.INSTANCE;
  }
  case 3: {
    Function1 $tmp0 = this.callback;
    $tmp0.invoke(this.friend);
    return Unit.INSTANCE;
  }
  default: {
    Function1 $tmp0 = this.callback;
    $tmp0.invoke(this.friend);
    return Unit.INSTANCE;
  }
 }
}
}
