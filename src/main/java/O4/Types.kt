package O4

// O4.b_2 stands for kotlin.collections.builders.ListBuilder, the list `buildList { }` returns (internal to the
// standard library): here, the room's images as app/ui4 RoomTypeContent kind 1 hands them on.
typealias b_2 = List<*>
