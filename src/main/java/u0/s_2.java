// u0.s_2 stands for androidx.compose.foundation.pager.PagerLayoutIntervalContent, which foundation keeps private to
// its file (javac can't name it): the pager's content, one interval of pageCount pages, each a PagerIntervalContent
// of the key and the page composable, built as the real class builds it.
package u0;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.foundation.pager.PagerIntervalContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class s_2 extends LazyLayoutIntervalContent<PagerIntervalContent> {
    public final Function4 pageContent;
    public final Function1 key;
    public final int pageCount;
    private final MutableIntervalList<PagerIntervalContent> intervals = new MutableIntervalList<>();

    public s_2(Function4 pageContent, Function1 key, int pageCount) {
        this.pageContent = pageContent;
        this.key = key;
        this.pageCount = pageCount;
        intervals.addInterval(pageCount, new PagerIntervalContent(key, pageContent));
    }

    @Override
    public IntervalList<PagerIntervalContent> getIntervals() {
        return intervals;
    }
}
