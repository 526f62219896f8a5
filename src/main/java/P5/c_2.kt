package P5

// P5.c_2 stands for play-services-basement's dynamite loader thread (com.google.android.gms.dynamite.zza, a Thread
// of a group and a name); the class is package-private, so it is built through its declared constructor.
fun c_2(group: ThreadGroup, name: String): Thread =
    Class.forName("com.google.android.gms.dynamite.zza")
        .getDeclaredConstructor(ThreadGroup::class.java, String::class.java)
        .apply { isAccessible = true }
        .newInstance(group, name) as Thread
