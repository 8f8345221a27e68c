package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The questionnaire: its categories and, when sent, the form name and who answers (user id or email).
 */
public class GoldenQuestionsData {
    @Expose
    @SerializedName("formData")
    public List<GoldenQuestionsCategoryData> formData;
    @Expose
    @SerializedName("formName")
    public String formName;
    /**
     * The key is "emailId", unlike the "email" key of the newsletter body.
     */
    @Expose
    @SerializedName("emailId")
    public String emailId;
    @Expose
    @SerializedName("userId")
    public String userId;
}
