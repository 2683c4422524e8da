package com.torvavel.journal.ui.setting;

import androidx.lifecycle.o1_2;

import c2.c0_2;

import com.torvavel.journal.data.source.local.entity.RepeatDayEntity;
import com.torvavel.journal.domain.models.RepeatDayModel;

import app.work.SwipeEndAction;

import dao.RepeatDayDaoImpl;

import local.RepeatDayLocalSource;

import mapper.RepeatDayMapper;

import na.k_2;

import source.RepeatDaySource;

public final class SettingViewModel extends o1_2 {
    public final SwipeEndAction repository;

    public SettingViewModel(SwipeEndAction repository) {
        this.repository = repository;
    }

    /**
     * Converts the model to an entity and writes it through the DAO. The casts require
     * repository.dataSource to be a RepeatDayLocalSource whose dao is a RepeatDayDaoImpl;
     * otherwise a ClassCastException is thrown.
     */
    public final void updateRepeatDay(RepeatDayModel repeatDayModel) {
        SwipeEndAction repository = this.repository;
        RepeatDaySource source = (RepeatDaySource) repository.dataSource;
        RepeatDayEntity entity = (RepeatDayEntity) ((RepeatDayMapper) repository.mapper).toEntity(repeatDayModel);
        RepeatDayLocalSource localSource = (RepeatDayLocalSource) source;
        k_2.r(entity, "day");
        RepeatDayDaoImpl dao = (RepeatDayDaoImpl) localSource.dao;
        int kind = dao.kind;
        c2.k_2 updateAdapter = dao.updateAdapter;
        c0_2 database = dao.database;
        // Both DAO variants run the same update inside a transaction
        switch (kind) {
            case 0:
                database.b();
                database.c();
                try {
                    updateAdapter.x(entity);
                    database.o();
                } finally {
                    // Inside finally, so this runs even when the update throws.
                    database.j();
                }
                break;
            default:
                database.b();
                database.c();
                try {
                    updateAdapter.x(entity);
                    database.o();
                } finally {
                    database.j();
                }
                break;
        }
    }
}
