/*
 * Writes diary entries and their images to the local Room database. insertDiary maps a DiaryModel
 * to a DiaryEntity through diaryMapper, inserts it with the DAO's diary insertion adapter and
 * returns the new row id. insertImages turns ImageModels into ImageEntity rows and puts them in
 * place of the diary's stored ones. Both reach the DAO by casting repository to
 * DiaryImageRepository and its diaryDao to DiaryDaoImpl, so any other Database implementation
 * fails with a ClassCastException.
 */
package app.diary.lookup;

import app.diary.flow.DiaryMapper;
import app.diary.query.DiaryDaoImpl;
import app.diary.repository.DiaryImageRepository;
import app.flow2.Database;

import androidx.sqlite.db.SupportSQLiteStatement;

import c2.c0_2;

import com.torvavel.journal.data.source.local.entity.DiaryEntity;
import com.torvavel.journal.data.source.local.entity.ImageEntity;
import com.torvavel.journal.domain.models.ImageModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.torvavel.journal.domain.models.DiaryModel;

import na.k_2;

public final class InsertDiaryUseCase {
    public final Database repository;
    public final DiaryMapper diaryMapper;

    public InsertDiaryUseCase(Database repository, DiaryMapper diaryMapper, int i) {
        // Both branches store the same fields, so i has no effect.
        if (i != 1) {
            k_2.r(repository, "repository");
            this.repository = repository;
            this.diaryMapper = diaryMapper;
            return;
        }
        k_2.r(repository, "repository");
        this.repository = repository;
        this.diaryMapper = diaryMapper;
    }

    public final long insertDiary(DiaryModel diaryModel) {
        k_2.r(diaryModel, "diaryModel");
        DiaryEntity diary = (DiaryEntity) this.diaryMapper.saveDiary(diaryModel);
        DiaryImageRepository diaryRepository = (DiaryImageRepository) this.repository;
        DiaryDaoImpl dao = (DiaryDaoImpl) diaryRepository.diaryDao;
        int kind = dao.kind;
        androidx.room.EntityInsertionAdapter<Object> insertionAdapter = dao.diaryInsertAdapter;
        c0_2 database = dao.database;
        long rowId;
        // Insert inside a database transaction; both DAO kinds do the same
        switch (kind) {
            case 0:
                database.b();
                database.c();
                try {
                    // insertAndReturnId yields the inserted row id. If it throws, o() is skipped,
                    // the finally block still runs j(), and no rowId is returned.
                    rowId = insertionAdapter.insertAndReturnId(diary);
                    database.o();
                } finally {
                    database.j();
                }
                break;
            default:
                database.b();
                database.c();
                try {
                    rowId = insertionAdapter.insertAndReturnId(diary);
                    database.o();
                } finally {
                    database.j();
                }
                break;
        }
        return rowId;
    }

    /**
     * Makes the entry's ImagesTable rows those of its saved html: its earlier rows go, and one row
     * is stored for each image now in it.
     */
    public final void insertImages(long diaryId, List<ImageModel> images) {
        DiaryDaoImpl dao = (DiaryDaoImpl) ((DiaryImageRepository) this.repository).diaryDao;
        // The entities are built before any database work, so a failing ImageModel getter stops
        // the call before anything is deleted; the last three columns get empty strings. An empty
        // list still deletes the diary's earlier rows and inserts nothing.
        ArrayList<ImageEntity> entities = new ArrayList<>();
        for (ImageModel image : images) {
            entities.add(new ImageEntity(image.getId(), image.getDiaryId(), image.getPath(), image.getTime(), image.getDiaryTime(), image.getDayOfMonth(), image.getMonth(), image.getYear(), "", "", ""));
        }
        c0_2 database = dao.database;
        database.b();
        // The statement is compiled once and bound to diaryId; for example, 42 deletes every
        // ImagesTable row whose diary_id is 42.
        SupportSQLiteStatement delete = database.compileStatement("DELETE FROM ImagesTable WHERE diary_id = ?");
        try {
            delete.bindLong(1, diaryId);
            database.c();
            try {
                delete.executeUpdateDelete();
                dao.imageInsertAdapter.insert(entities);
                database.o();
            } finally {
                database.j();
            }
        } finally {
            // The outer finally closes the statement even if binding or the inner block throws.
            closeStatement(delete);
        }
    }

    /**
     * An IOException from close is swallowed, so it cannot replace an exception already thrown
     * from the try block that called this.
     */
    private static void closeStatement(SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (IOException ignored) {
        }
    }
}
