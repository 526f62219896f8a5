package app.navigation2;

import java.net.URLEncoder;

/**
 * Two unrelated jobs share this class. Mode 0 opens an invite route and mode 1 builds a descriptor
 * array. The object in payload is a NavController or a SerialDescriptor to match, and the casts in invoke
 * depend on that pairing.
 */
public final class InviteRoute implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int memberCount;
    public final Object payload;
    public final String groupId;

    public InviteRoute(androidx.navigation.NavController navController, int i, String str) {
        this.mode = 0;
        this.payload = navController;
        this.memberCount = i;
        this.groupId = str;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0:
                    // groupId is encoded so that a "/" in it stays inside one path segment.
                    String username = URLEncoder.encode(this.groupId, "UTF-8");
                    ((androidx.navigation.NavController) this.payload).navigate("inviteMembers/" + this.memberCount + "/" + username);
                    return kotlin.Unit.INSTANCE;
                default:
                    // The array has memberCount slots and reads e[0] through e[memberCount-1], so
                    // e must have at least that many entries. Names join with ".": "Foo" and "bar"
                    // give "Foo.bar". A count of 0 gives an empty array.
                    kotlinx.serialization.descriptors.SerialDescriptor[] serialDescriptorArr = new kotlinx.serialization.descriptors.SerialDescriptor[this.memberCount];
                    for (int i = 0; i < this.memberCount; i++) {
                        serialDescriptorArr[i] = Z3.q5_2.c(this.groupId + "." + ((kotlinx.serialization.descriptors.SerialDescriptor) this.payload).getElementName(i), kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0]);
                    }
                    return serialDescriptorArr;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public InviteRoute(int i, String str, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        this.mode = 1;
        this.memberCount = i;
        this.groupId = str;
        this.payload = descriptor;
    }

    // Rethrows checked exceptions (from URLEncoder) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
