package com.gs.gapp.converter.ui.test;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.test.Step;
import com.gs.gapp.metamodel.ui.ActionType;
import com.gs.gapp.metamodel.ui.container.SelectionModeEnum;
import com.gs.gapp.metamodel.ui.container.data.UIListContainer;

/**
 * 
 *
 * @param <S> the source type, which is a {@link UIListContainer}
 * @param <T> the target type, which is a {@link Step.Action}
 */
public class UIListContainerToActionConverter<S extends UIListContainer, T extends Step.Action> extends UIContainerToActionConverter<S, T> {

	public UIListContainerToActionConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}
	
	/* (non-Javadoc)
	 * @see com.gs.gapp.converter.ui.test.UIContainerToActionConverter#isResponsibleFor(java.lang.Object, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		
		boolean responsible = super.isResponsibleFor(originalModelElement, previousResultingModelElement);
		
		if (responsible) {
			
			UIListContainer listContainer = (UIListContainer) originalModelElement;
			
			// A missing selection mode or NONE means nothing can be selected, so no SELECT action
			// is produced. SINGLE and MULTIPLE keep the superclass result.
			if (listContainer.getSelectionMode() == null) {
				responsible = false;
			} else {
				switch (listContainer.getSelectionMode()) {
				
					case NONE:
						responsible = false;
						break;
					case SINGLE:
					case MULTIPLE:
						break;
					default:
						// Any selection mode not listed above fails loudly instead of being
						// silently accepted or rejected.
						throwUnhandledEnumEntryException(listContainer.getSelectionMode());
				}

			}
		}
		
		return responsible;
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.converter.ui.test.UIContainerToActionConverter#onConvert(com.gs.gapp.metamodel.basic.ModelElement, com.gs.gapp.metamodel.basic.ModelElement)
	 */
	@Override
	protected void onConvert(S listContainer, T action) {
		super.onConvert(listContainer, action);
		
		// TODO: need to generate logic to differentiate between the following scenarios:
		//         - entity detail element is present
		//         - entity detail element is *not* present, but there is a second page which shows that detail
		//         - no detail information available
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.converter.ui.test.UIContainerToActionConverter#onCreateModelElement(java.lang.Object, java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S listContainer, ModelElementI previouslyResultingModelElement) {
		
		// Every accepted list container gets exactly one SELECT action that targets the container.
		return (T) new Step.Action(ActionType.SELECT, listContainer);
	}

}
