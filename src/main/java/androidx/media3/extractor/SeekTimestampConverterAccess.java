// BinarySearchSeeker.SeekTimestampConverter is protected in media3, so classes outside its package can't implement it;
// this public interface in its package extends it, for app.analysis.TaggedCallback (the FLAC seeker's converter).
package androidx.media3.extractor;

public interface SeekTimestampConverterAccess extends BinarySearchSeeker.SeekTimestampConverter {
}
