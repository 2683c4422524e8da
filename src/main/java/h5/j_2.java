package h5;

import app.diary.query.DiaryDaoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The DAO's fetch of one batch of image lists (kind 4: fetchImagesByDiaryIds, kind 5:
 * fetchImagesByDiaryIdsCopy). The batch shares its lists with the whole map.
 */
public final class j_2 implements Function1 {
    public final DiaryDaoImpl dao;
    public final int kind;

    public j_2(DiaryDaoImpl dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object batch) {
        r.LongSparseArray map = new r.LongSparseArray();
        map.putAll((androidx.collection.LongSparseArray) batch);
        if (kind == 4) {
            dao.fetchImagesByDiaryIds(map);
        } else {
            dao.fetchImagesByDiaryIdsCopy(map);
        }
        return Unit.INSTANCE;
    }
}
