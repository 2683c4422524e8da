/*
 * Wraps one insert against a DiaryDaoImpl as a Callable. Kind 0 or 2 stores a single DiaryEntity
 * through the DAO's diaryInsertAdapter and yields its row id. Kind 1, or any other kind, stores a
 * List through imageInsertAdapter and yields kotlin.Unit. The constructor keeps the DAO, the
 * argument and the kind, and call() picks the method by kind. Each insert calls c() on the DAO's
 * database, then runs the adapter call and o() inside a try, with j() in a finally. An exception
 * from the adapter therefore skips o() but still reaches j() before it propagates.
 */
package app.diary.query;

import c2.c0_2;

import com.torvavel.journal.data.source.local.entity.DiaryEntity;

import gd.w_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class DaoCallable implements Callable {

   /**
    * Typed as DiaryDataSource but always set from a DiaryDaoImpl by the constructor, which is why
    * each insert can cast it back.
    */
   public final DiaryDataSource dao;

   /**
    * Chooses the branch in call(): 0 and 2 lead to insertDiary, and every other value leads to
    * insertDiaries.
    */
   public final int kind;
   /**
    * A DiaryEntity for insertDiary or a List for insertDiaries; an argument of the wrong type
    * fails with ClassCastException at the cast.
    */
   public final Object argument;

   public DaoCallable(DiaryDaoImpl dao, Object argument, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.argument = argument;
   }

   /**
    * Both switch branches run the same steps, so the row id from insertAndReturnId is returned
    * whatever the kind.
    */
   public final Long insertDiary() {
      int kind = this.kind;
      Object argument = this.argument;
      DiaryDataSource dao = this.dao;
      switch (kind) {
         case 0:
            {
               DiaryDaoImpl daoImpl = (DiaryDaoImpl) dao;
               c0_2 database = daoImpl.database;
               // database and database2 both read daoImpl.database, so c() and j() reach the same
               // object.
               c0_2 database2 = daoImpl.database;
               database.c();
               Long result;
               try {
                  result = daoImpl.diaryInsertAdapter.insertAndReturnId((DiaryEntity) argument);
                  database.o();
               } finally {
                  database2.j();
               }
               return result;
            }
         default:
            {
               DiaryDaoImpl daoImpl = (DiaryDaoImpl) dao;
               c0_2 database = daoImpl.database;
               c0_2 database2 = daoImpl.database;
               database.c();
               Long result;
               try {
                  result = daoImpl.diaryInsertAdapter.insertAndReturnId((DiaryEntity) argument);
                  database.o();
               } finally {
                  database2.j();
               }
               return result;
            }
      }
   }

   /**
    * Hands the whole list to imageInsertAdapter in one call. Both branches are alike and return
    * the same Unit value.
    */
   public final kotlin.Unit insertDiaries() {
      int kind = this.kind;
      Object argument = this.argument;
      DiaryDataSource dao = this.dao;
      kotlin.Unit unit = w_2.a;
      switch (kind) {
         case 1:
            {
               DiaryDaoImpl daoImpl = (DiaryDaoImpl) dao;
               c0_2 database = daoImpl.database;
               c0_2 database2 = daoImpl.database;
               database.c();

               try {
                  daoImpl.imageInsertAdapter.insert((List) argument);
                  database.o();
               } finally {
                  database2.j();
               }
               return unit;
            }
         default:
            {
               DiaryDaoImpl daoImpl = (DiaryDaoImpl) dao;
               c0_2 database = daoImpl.database;
               c0_2 database2 = daoImpl.database;
               database.c();

               try {
                  daoImpl.imageInsertAdapter.insert((List) argument);
                  database.o();
               } finally {
                  database2.j();
               }
               return unit;
            }
      }
   }

   @Override
   public Object call() {
      int kind = this.kind;
      kotlin.Unit unit = w_2.a;
      switch (kind) {
         case 0:
            return insertDiary();
         case 1:
            {
               insertDiaries();
               return unit;
            }
         case 2:
            return insertDiary();
         default:
            {
               insertDiaries();
               return unit;
            }
      }
   }
}
