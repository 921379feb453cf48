package bm.fenghuo.resultBean;

/**
 * 他人追悼会的更多想法列表：回复同成长记录列表
 */
public class OtherIdeaResultBean extends GrowthRecordResultBean {
}
