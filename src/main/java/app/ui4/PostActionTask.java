/*
 * Click handler whose two constructors fill one shared set of fields and record a mode. invoke
 * casts the generic fields back according to that mode and hands a block built by
 * PostActionBlocks, with the scope, to j5.v_2.t. In mode 0 the repo field holds a MutableState,
 * and in mode 1 a ChatViewModel.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.chat.ChatViewModel;
import com.belleno.app.data.model.FriendRequest;
import com.belleno.app.data.model.MusicPost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click action that launches a coroutine in the captured scope:
 * mode 0 runs a {@link PostRemover} for a music post, mode 1 runs an
 * {@link AcceptFriendRequest} for a friend request.
 */
public final class PostActionTask implements Function0 {

	/**
	 * Fixed by the constructor used: 0 for the MusicPost form and 1 for the FriendRequest form.
	 * Any value other than 0 takes the friend-request branch.
	 */
	public final int mode;
	public final CoroutineScope scope;
	public final Object payload;
	/**
	 * Typed Object because it holds a MutableState in mode 0 and a ChatViewModel in mode 1; the
	 * casts in invoke depend on mode staying consistent with it.
	 */
	public final Object repo;
	public final MutableState stateA;
	public final MutableState stateB;

	public PostActionTask(CoroutineScope scope,
			MusicPost post,
			MutableState callBan,
			MutableState deleteLoading,
			MutableState friendRequests) {
		this.mode = 0;
		this.scope = scope;
		this.payload = post;
		this.stateA = callBan;
		this.stateB = deleteLoading;
		this.repo = friendRequests;
	}

	public PostActionTask(CoroutineScope scope,
			FriendRequest request,
			ChatViewModel repo,
			MutableState exempt,
			MutableState error) {
		this.mode = 1;
		this.scope = scope;
		this.payload = request;
		this.repo = repo;
		this.stateA = exempt;
		this.stateB = error;
	}

	@Override
	public Object invoke() {
		switch (this.mode) {
			case 0: {
				MutableState stateA = this.stateA;
				MutableState stateB = this.stateB;
				MutableState state = (MutableState) this.repo;
				MusicPost post = (MusicPost) this.payload;
				j5.v_2.t(this.scope, null, null,
					PostActionBlocks.postRemoverBlock(new PostRemover(post, this.scope, stateA, stateB, state)),
					3);
				return Unit.INSTANCE;
			}
			default: {
				MutableState stateB = this.stateB;
				FriendRequest request = (FriendRequest) this.payload;
				ChatViewModel repo = (ChatViewModel) this.repo;
				MutableState stateA = this.stateA;
				kotlin.jvm.functions.Function2 acceptFriendRequest = PostActionBlocks.acceptFriendRequestBlock(request, repo, stateA, stateB
					);
				j5.v_2.t(this.scope, null, null, acceptFriendRequest, 3);
				return Unit.INSTANCE;
			}
		}
	}
}
