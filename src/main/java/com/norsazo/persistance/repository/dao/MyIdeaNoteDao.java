package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaNote;

/**
 * Data access for my_idea_note_table: the notes kept in ideas.
 */
public interface MyIdeaNoteDao extends BaseDao<MyIdeaNote> {
    /**
     * The int result is the count of rows removed, so 0 means no note matched.
     */
    int deleteIdeaNote(int myIdeaNoteId);

    int deleteIdeaNotesForIdea(int ideaNameId);
}
