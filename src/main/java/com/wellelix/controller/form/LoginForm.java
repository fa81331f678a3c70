package com.wellelix.controller.form;

import com.wellelix.controller.VerificaCriacaoBD;
import com.wellelix.dao.UsuarioDAO;
import com.wellelix.model.Usuario;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/** Representa o Formulário de Entrada {@link Usuario} ao sistema.
 */
public class LoginForm
{	
	private String email;
	private String senha;	
	private ResourceBundle bundle;
	
	//Mensagens de Erro
	private FacesMessage loginAvisoDeErro;
	private FacesMessage emailAvisoDeErro;
	private FacesMessage senhaAvisoDeErro;
	private FacesMessage emailAvisoDeObrigatoriedade;
	private FacesMessage senhaAvisoDeObrigatoriedade;		

	public String getSenha ()
	{
		return this.senha;
	}

	public void setSenha (String valor)
	{
		this.senha = valor;
	}

	public String getEmail ()
	{
		return this.email;
	}

	public void setEmail (String valor)
	{
		this.email = valor;
	}

	public LoginForm () throws SQLException, IOException
	{
		new VerificaCriacaoBD ();		
		inicializarMensagens ();
	}

    /**
     * Seta os valores das mensagens de aviso.
     */
	private void inicializarMensagens()
	{
	    String message = null;
        
		bundle = ResourceBundle.getBundle ("form.bundles.login");		

		//Mensagem
		message = bundle.getString ("loginAvisoDeErro");
		loginAvisoDeErro = new FacesMessage (FacesMessage.SEVERITY_INFO, message, null);

		message = bundle.getString ("emailAvisoDeErro");
		emailAvisoDeErro = new FacesMessage (FacesMessage.SEVERITY_INFO, message, null);

		message = bundle.getString ("senhaAvisoDeErro");
		senhaAvisoDeErro = new FacesMessage (FacesMessage.SEVERITY_INFO, message, null);
		
		message = bundle.getString ("emailAvisoDeObrigatoriedade");
		emailAvisoDeObrigatoriedade = new FacesMessage (FacesMessage.SEVERITY_INFO, message, null);

		message = bundle.getString ("senhaAvisoDeObrigatoriedade");
		senhaAvisoDeObrigatoriedade = new FacesMessage (FacesMessage.SEVERITY_INFO, message, null);
	}

    /* Validadores */
	public void validarEmail (FacesContext context, UIComponent toValidate, Object value) throws ValidatorException
	{
		int max =100;		
		String preenchido = (String) value;
		int length = preenchido.length();

		if (length > max)
		{
			throw new ValidatorException(emailAvisoDeErro);
		} 
	 }
	
	public void validarSenha (FacesContext context, UIComponent toValidate, Object value) throws ValidatorException
    {
	    int max = 30;  
	    String preenchido = (String) value;
	    int length = preenchido.length();
	    
	    if (length > max )
	    {
	        throw new ValidatorException (this.senhaAvisoDeErro);
        }
    }
    
	/**
	 * Controle de acesso para aplicação.
	 * Verifica se no banco existe um usuário com o determinado email e senha informado e faz a validação e
	 * redirecionamento da JSP para outra página.
	 * 
	 * @return Retorna "ok" para página seguinte, ou "erro" para não redirecionar.
	 */
	public String login ( ) throws SQLException
    {      
        //Login Usuário
	    UsuarioDAO usuarioDAO = new UsuarioDAO ( );
	    Usuario usuario;
        FacesContext facesContext = FacesContext.getCurrentInstance ();
        boolean blnDeuErro = false;
       
        /* Chama a Função para Validar os Campos Obrigatórios */
        validarCamposObrigatorios ();
        
        /* Verifica se rolou erro na Validação dos Campos */
        blnDeuErro = facesContext.getMessages ( ).hasNext ( );
        
        if (!blnDeuErro)
		{
            try
            {
                /* Retorna o Usuário referente ao email passado */
                usuario = usuarioDAO.getUsuario (getEmail (  ));
            }
		    catch (Exception e)
		    {
		        facesContext.addMessage ( null, this.loginAvisoDeErro );
		        return "erro";
            }        
        
            /* Verifica se a Senha Passada é Igual a Senha do Usuário OBTIDA do Banco de Dados */
           boolean blnOk = getSenha ( ).equals ( usuario.getSenha ( ) );
        
            if (blnOk)
            {
                Map sessionMap = facesContext.getExternalContext().getSessionMap();
                sessionMap.put("email", this.getEmail (  ) );
                
                //Redireciona para Página do Usuario Autenticado
                return "ok";
            } 
            else
            {
                facesContext.addMessage ( null, this.loginAvisoDeErro );
            }    
		}
		else
		{
	        if (!blnDeuErro)
	        {
	            facesContext.addMessage ( null, this.loginAvisoDeErro );
	        }    
		}
        
        return "erro";
	}
    
    /**
     * Validação básica para forçar o preenchimento de um campo.
     * 
     * @return Retorna <b>true</b> caso os campos estejam preenchidos e <b>false</b>, não estejam devidamente preenchidos.  
     */
	protected boolean validarCamposObrigatorios ( )
    {
        boolean blnNaoPreencheu = false;
        FacesContext facesContext = FacesContext.getCurrentInstance ();
        
		if (email != null && email.length () <= 0)
		{
		    facesContext.addMessage ( null, this.emailAvisoDeObrigatoriedade );
			blnNaoPreencheu = true;
		}
	   
		if (senha != null && senha.length () <= 0)
		{
		    facesContext.addMessage ( null, this.senhaAvisoDeObrigatoriedade );
            blnNaoPreencheu = true;
        }
        
        return !blnNaoPreencheu;
    }
}
