package app.ui4;

import android.content.Context;
import android.net.Uri;
import app.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Picker result callback: when a {@link Uri} was picked, sends it through
 * {@link ChatViewModel#sendMediaMessage} as an "image" (mode 0) or a
 * "file" (any other mode).
 */
public final class UploadUriCallback implements Function1 {
	public final int mode;
	public final ChatViewModel repo;
	public final Context context;
	public final String name;
	public final int type;

	/**
	 * Mode comes last in the constructor, although it is the first field.
	 */
	public UploadUriCallback(ChatViewModel repo, Context context, String name, int type, int mode) {
		this.mode = mode;
		this.repo = repo;
		this.context = context;
		this.name = name;
		this.type = type;
	}

	@Override
	public Object invoke(Object obj) {
		switch (this.mode) {
			case 0: {
				Uri uri = (Uri) obj;
				// A null result sends nothing and still returns Unit. Between the two modes, only
				// the tag "image" or "file" differs.
				if (uri != null) {
					this.repo.sendMediaMessage(this.context, this.name, this.type, uri, "image");
				}
				return Unit.INSTANCE;
			}
			default: {
				Uri uri = (Uri) obj;
				if (uri != null) {
					this.repo.sendMediaMessage(this.context, this.name, this.type, uri, "file");
				}
				return Unit.INSTANCE;
			}
		}
	}
}
